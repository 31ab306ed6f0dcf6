/*
 * Empty generic interface over three argument types and one result type, declaring no methods.
 */
package app.function;

public interface Function3<T1, T2, T3, R> {
}
