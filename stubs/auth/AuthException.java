// Stand-in for Firebase Auth's exception (plain shell).
package auth;

public class AuthException extends Exception {
}
