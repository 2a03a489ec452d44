// Stand-in for kotlinx.serialization's internal enum-serializer factory and its error for an unregistered subclass.
package W3

import kotlin.reflect.KClass

object O_2 {
    @JvmStatic
    fun d(serialName: String, values: Array<out Enum<*>>, names: Array<String?>, entryAnnotations: Array<Array<Annotation>?>): S3.a_2 {
        // entryAnnotations is ignored here, while the library attaches each entry's annotations to
        // its element.
        val builder = U3.a_2(serialName)
        values.forEachIndexed { index, value ->
            val name = names.getOrNull(index) ?: value.name
            U3.a_2.b(builder, name, U3.e { "$serialName.$name" }, 12)
        }
        val descriptor = U3.f_2(serialName, U3.j_2.ENUM, values.size, emptyList(), builder)
        return S3.a_2 { descriptor }
    }

    @JvmStatic
    fun h(subClassName: String?, baseClass: KClass<*>): Nothing {
        val scope = "in the polymorphic scope of '" + baseClass.simpleName + "'"
        throw IllegalArgumentException(
            if (subClassName == null) "Class discriminator was missing and no default serializers were registered $scope."
            else "Serializer for subclass '$subClassName' is not found $scope."
        )
    }
}
