/*
 * Keeps one lazily created instance, handed out by getInstance, while the private constructor
 * stops other code from calling new.
 */
package com.wt.authenticwineunion.page.buys.fragment;

public class FloatServiceSingleton {
        private static FloatServiceSingleton instance;

        private FloatServiceSingleton() {
        }

        public static FloatServiceSingleton getInstance() {
            if (instance == null) {
                instance = new FloatServiceSingleton();
            }
            return instance;
        }
    }
