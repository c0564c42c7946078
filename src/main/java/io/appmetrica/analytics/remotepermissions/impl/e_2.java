/*
 * Permission strategy that forbids any permission missing from its current allowed set. The set
 * starts empty, so everything is forbidden until a supplies one.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy;

import java.util.Collections;
import java.util.Set;

public final class e_2 implements PermissionStrategy {

    private Set<String> a = Collections.emptySet();

    /**
     * The set is kept by reference, not copied.
     */
    public final synchronized void a(Set<String> set) {
        this.a = set;
    }

    @Override
    public final synchronized boolean forbidUsePermission(String str) {
        return !this.a.contains(str);
    }
}
