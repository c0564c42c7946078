// Stand-in for Firebase Auth's reCAPTCHA config exception (plain shell).
package app.callbacks;

public class RecaptchaConfigException extends Exception {
}
