/*
 * Empty generic interface over four argument types and one result type, declaring no methods.
 */
package app.function;

public interface Function4<T1, T2, T3, T4, R> {
}
