/*
 * Finds the ViewBinding class that is named as a generic type argument up a screen's class chain,
 * and creates it through its static inflate method. Base screens therefore need no per-subclass
 * inflation code. A reflective failure, or no such argument anywhere, ends in
 * IllegalStateException.
 */
package com.dravelio.frame.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the ViewBinding class that a screen names as the type argument of its base class,
 * through the binding's static inflate(LayoutInflater, ViewGroup, boolean).
 */
final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Class<?> screen, LayoutInflater inflater, ViewGroup parent) {
        // Walks from the concrete class upward, so the nearest parameterized superclass wins, and
        // a deeper subclass still resolves the binding.
        for (Class<?> c = screen; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        try {
                            // The call is static, so the target is null; false leaves attaching
                            // the root to the caller, as onCreateView needs.
                            return (VB) ((Class<?>) argument)
                                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                    .invoke(null, inflater, parent, false);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("Cannot inflate " + argument, e);
                        }
                    }
                }
            }
        }
        throw new IllegalStateException(screen + " names no ViewBinding type");
    }
}
