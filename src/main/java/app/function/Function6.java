/*
 * Empty generic interface over six argument types and one result type, declaring no methods.
 */
package app.function;

public interface Function6<T1, T2, T3, T4, T5, T6, R> {
}
