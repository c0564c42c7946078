// Stand-in for Firebase Auth's RecaptchaActivity (plain shell over the framework Activity).
package com.google.firebase.auth.internal;

public class RecaptchaActivity extends android.app.Activity {
}
