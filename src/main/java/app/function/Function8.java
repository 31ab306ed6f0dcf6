/*
 * Empty generic interface over eight argument types and one result type, declaring no methods.
 */
package app.function;

public interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {
}
