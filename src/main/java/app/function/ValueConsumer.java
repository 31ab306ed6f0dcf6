package app.function;

import io.reactivex.functions.Consumer;

/**
 * A value handler passed to RxJava's subscribe.
 */
public interface ValueConsumer<T> extends Consumer<T> {
}
