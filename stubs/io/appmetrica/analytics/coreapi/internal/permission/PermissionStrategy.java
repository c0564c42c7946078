// Stand-in for AppMetrica (plain shell).
package io.appmetrica.analytics.coreapi.internal.permission;

public interface PermissionStrategy {
    boolean forbidUsePermission(String permission);
}
