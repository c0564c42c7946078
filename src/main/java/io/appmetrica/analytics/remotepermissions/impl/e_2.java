package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy;

import java.util.Set;

import collections.EmptyValues;

public final class e_2 implements PermissionStrategy {

    private Set<String> a = EmptyValues.EMPTY_SET;

    public final synchronized void a(Set<String> set) {
        this.a = set;
    }

    @Override
    public final synchronized boolean forbidUsePermission(String str) {
        return !this.a.contains(str);
    }
}
