package com.ralbetro.mca

/** Suspends for the number of milliseconds it is invoked with. */
// ud.i_2 is Java: Kotlin does not take its resumeWith(Object) for the Continuation's resumeWith(Result),
// though the JVM method is the same one, so these two checks are silenced.
@Suppress("UNCHECKED_CAST", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class DelayCoroutine(arity: Int, completion: sd.d_2<Any?>?) : ud.i_2(arity, completion), de.n_2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var millis: Long = 0L

    /**
     * value must be a Number. Int and Long both work, and a fractional value is truncated, e.g.
     * 1.9 becomes 1.
     */
    override fun create(value: Any?, completion: sd.d_2<*>): sd.d_2<*> {
        val coroutine = DelayCoroutine(2, completion as sd.d_2<Any?>)
        coroutine.millis = (value as Number).toLong()
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val millis = (p1 as Number).toLong()
        val completion = p2 as sd.d_2<*>
        return (create(millis, completion) as DelayCoroutine).invokeSuspend(nd.a0_2.a)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val millis = this.millis
        val suspended = td.a_2.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            a.a_2.o0(result)
        } else {
            a.a_2.o0(result)
            this.millis = millis
            this.label = 1
            // The delay length is stored in millis before suspending, so state 1 needs no
            // arguments.
            if (dh.h1_2.f(millis, this) === suspended) {
                return suspended
            }
        }
        return nd.a0_2.a
    }
}
