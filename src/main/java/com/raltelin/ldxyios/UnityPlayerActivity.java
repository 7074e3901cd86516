package com.raltelin.ldxyios;

/**
 * Unity activity started from Android manifest is supposed to either inherit
 * this class or simply implement classes from it.
 */
public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
