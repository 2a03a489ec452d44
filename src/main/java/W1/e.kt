package W1

// The null rule value.
object e : i_2()
