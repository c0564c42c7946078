// Stand-in for Firebase Auth's reCAPTCHA token call wrapper (plain shell).
package recaptcha;

public class RecaptchaTokenCall {
    public Object continueWithToken(String token) {
        return null;
    }
}
