/*
 * Runs one of several unrelated callbacks chosen by caseId, each casting target, and usually
 * value, to the type its case needs, so a caseId paired with the wrong objects fails with
 * ClassCastException. invoke(Any?) is the entry point, and some cases continue into
 * describeElement, buildDescriptor or the Throwable overload, which switch on the same caseId. A
 * caseId with no branch in invoke, such as 4 or 8, returns target unchanged.
 */
package app.screens

import app.conversations.ResultWithError
import app.resources.R
import io.n2go.app.features.splash.SplashActivity
import io.n2go.app.widget.contactNumbers.DisplayNumberContactComponent
import items.ContactNumberItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Several small lambdas in one class; [caseId] selects the one that runs on [target].
 */
class MultiCaseLambda(private val caseId: Int, private val target: Any?) : (Any?) -> Any? {

    /**
     * Both branches give the same text; for example, element "id" with serial name "kotlin.Int"
     * yields "id: kotlin.Int".
     */
    fun describeElement(index: Int): String {
        return when (caseId) {
            10 -> {
                val descriptor = target as rg.g_2
                "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }
            else -> {
                val descriptor = target as rg.g_2
                "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }
        }
    }

    fun buildDescriptor(builder: rg.a_2) {
        when (caseId) {
            // Case 9 describes two elements, "type" as a String and "value" as a contextual
            // descriptor, then copies the serializer's annotations.
            9 -> {
                builder.element("type", kotlinx.serialization.serializer<String>().descriptor)
                val serializer = target as qg.e_2
                // If the base class's simple name is "Shape", the serial name is
                // "kotlinx.serialization.Polymorphic<Shape>".
                builder.element(
                    "value",
                    hg.d0_2.p(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL,
                        arrayOf<rg.g_2>(),
                        {}
                    )
                )
                builder.annotations = serializer.descriptor.annotations
            }
            11 -> {
                builder.annotations = (target as kotlinx.serialization.KSerializer<*>).descriptor.annotations
            }
            else -> {
                // Reached by case 13: target's descriptor must have at least three elements, whose
                // descriptors are copied under fixed names.
                val descriptor = (target as kotlinx.serialization.KSerializer<*>).descriptor
                builder.element("first", descriptor.getElementDescriptor(0))
                builder.element("second", descriptor.getElementDescriptor(1))
                builder.element("third", descriptor.getElementDescriptor(2))
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Any non-null error code, whatever its value, shows the generic alert; a null
                // error does nothing.
                val error = (value as ResultWithError<*>).error as Int?
                if (error != null) {
                    (target as SplashActivity).showAlertDialog(R.string.io_n2go_app_error_unexpected)
                }
                Unit
            }
            1 -> {
                target as DisplayNumberContactComponent
                target.selectedNumber.postValue(listOf(value as ContactNumberItem))
                Unit
            }
            2 -> {
                // The identity check lets a collection that contains itself print a placeholder
                // instead of recursing; a null value prints "null".
                if (value === target) "(this Collection)" else value.toString()
            }
            3 -> {
                // This case always fails.
                a0.c_2.x(value)
                throw NullPointerException()
            }
            5 -> {
                (target as CharSequence).substring(value as IntRange)
            }
            6 -> {
                invoke(value as Throwable?)
                Unit
            }
            7 -> {
                invoke(value as Throwable?)
                Unit
            }
            9 -> {
                buildDescriptor(value as rg.a_2)
                Unit
            }
            10 -> {
                // Any Number is accepted and truncated toward zero; for example, 2.9 selects
                // element 2.
                describeElement((value as Number).toInt())
            }
            11 -> {
                // Case 11 only replaces the builder's annotations with the serializer's.
                buildDescriptor(value as rg.a_2)
                Unit
            }
            12 -> {
                describeElement((value as Number).toInt())
            }
            13 -> {
                buildDescriptor(value as rg.a_2)
                Unit
            }
            14 -> {
                val node = value as ug.l_2
                val encoder = target as kotlinx.serialization.json.JsonEncoder
                encoder.encodeJsonElement(node)
                Unit
            }
            else -> target
        }
    }

    fun invoke(cause: Throwable?) {
        // cause is never read: case 6 resumes the continuation with Unit and case 7 disposes the
        // handle, whatever was passed.
        when (caseId) {
            6 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<Unit>).resume(Unit)
            }
            7 -> {
                (target as kotlinx.coroutines.DisposableHandle).dispose()
            }
            else -> {
                // This case always fails.
                a0.c_2.x(target)
                throw NullPointerException()
            }
        }
    }
}
