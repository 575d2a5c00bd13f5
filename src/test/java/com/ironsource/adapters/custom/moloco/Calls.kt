/*
 * A dynamic proxy records every call made on any listener it creates into this one list, as the
 * method name and its comma-joined arguments, in call order.
 */
package com.ironsource.adapters.custom.moloco

import java.lang.reflect.Proxy

/**
 * The host's side of the listeners: records each call as "name(arguments)".
 */
class Calls : ArrayList<String>() {
    inline fun <reified T> listener(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            add("${method.name}(${args.orEmpty().joinToString()})")
            null
        } as T
}
