/*
 * No-op RxJava callbacks for subscribers that ignore items, errors or completion.
 */
package com.jalmero.televzr.utils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class EmptyAction {

    public static final Consumer<Object> NEXT = o -> {
    };

    public static final Consumer<Throwable> ERROR = throwable -> {
    };

    public static final Action COMPLETE = () -> {
    };
}
