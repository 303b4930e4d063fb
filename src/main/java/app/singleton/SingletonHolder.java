/*
 * Exposes a shared instance, built once during class initialization.
 */
package app.singleton;

import annotation.NonNull;

public final class SingletonHolder {

    /**
     * Final, so this reference never changes after initialization.
     */
    @NonNull
    public static final SingletonHolder INSTANCE = new SingletonHolder();

}
