package W1

// The null rule value.
object NullValue : RuleValue()
