package app.screens

import app.contacts.DisplayNumber
import app.conversations.ResultWithError
import app.resources.DescriptorBuilderLambda
import app.resources.R
import io.n2go.app.features.splash.SplashActivity
import io.n2go.app.widget.contactNumbers.DisplayNumberContactComponent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Several small lambdas in one class; [caseId] selects the one that runs on [target].
 */
class MultiCaseLambda(private val caseId: Int, private val target: Any?) : (Any?) -> Any? {

    fun describeElement(index: Int): String {
        return when (caseId) {
            10 -> {
                val descriptor = target as rg.h_2
                "${descriptor.f[index]}: ${descriptor.g[index].b()}"
            }
            else -> {
                val descriptor = target as tg.e1_2
                "${descriptor.e[index]}: ${descriptor.i(index).b()}"
            }
        }
    }

    fun buildDescriptor(builder: rg.a_2) {
        when (caseId) {
            9 -> {
                rg.a_2.a(builder, "type", tg.r1_2.b)
                val serializer = target as qg.e_2
                // If c() returns "Shape", the serial name is
                // "kotlinx.serialization.Polymorphic<Shape>".
                rg.a_2.a(
                    builder,
                    "value",
                    hg.d0_2.p(
                        "kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.jvm.internal.d_2).c() + ">",
                        rg.k_2.a,
                        arrayOf<rg.g_2>(),
                        DescriptorBuilderLambda.INSTANCE
                    )
                )
                builder.a = serializer.b
            }
            11 -> {
                builder.a = (target as tg.c0_2).d
            }
            else -> {
                val serializer = target as tg.t1_2
                rg.a_2.a(builder, "first", serializer.a.descriptor)
                rg.a_2.a(builder, "second", serializer.b.descriptor)
                rg.a_2.a(builder, "third", serializer.c.descriptor)
            }
        }
    }

    /**
     * Each case casts value and target to the types it expects, and a mismatch throws
     * ClassCastException. Cases without a branch return target unchanged.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The dialog shows only for a non-null error; either way the result is Unit.
                val error = (value as ResultWithError<*>).error as Int?
                if (error != null) {
                    (target as SplashActivity).showAlertDialog(R.string.io_n2go_app_error_unexpected)
                }
                Unit
            }
            1 -> {
                target as DisplayNumberContactComponent
                target.selectedNumber.postValue(value as DisplayNumber)
                Unit
            }
            2 -> {
                // A placeholder stands in when the element is the collection itself, which avoids
                // endless recursion in toString.
                if (value === target) "(this Collection)" else value.toString()
            }
            3 -> {
                // This case always fails.
                a0.c_2.x(value)
                throw NullPointerException()
            }
            5 -> {
                eg.l_2.k0(target as CharSequence, value as bg.f_2)
            }
            6 -> {
                // The cast makes this call resolve to invoke(Throwable?) below instead of
                // recursing into this method.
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
                // The index arrives boxed, so any Number is accepted and truncated to Int.
                describeElement((value as Number).toInt())
            }
            11 -> {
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
                val encoder = target as vg.c_2
                // The first argument must be a String, or the cast throws ClassCastException.
                encoder.M(mf.n_2.o0(encoder.a) as String, node)
                Unit
            }
            else -> target
        }
    }

    fun invoke(cause: Throwable?) {
        when (caseId) {
            6 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<Unit>).resume(Unit)
            }
            7 -> {
                (target as og.i_2).c()
            }
            else -> {
                // This case always fails.
                a0.c_2.x(target)
                throw NullPointerException()
            }
        }
    }
}
