/*
 * Empty generic interface over seven argument types and one result type, declaring no methods.
 */
package app.function;

public interface Function7<T1, T2, T3, T4, T5, T6, T7, R> {
}
