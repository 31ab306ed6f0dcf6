/*
 * Empty generic interface over five argument types and one result type, declaring no methods.
 */
package app.function;

public interface Function5<T1, T2, T3, T4, T5, R> {
}
