// Stand-in for the reCAPTCHA Enterprise client API (plain shell).
package com.google.android.recaptcha;

public class RecaptchaAction {
}
