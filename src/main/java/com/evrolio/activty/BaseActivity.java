/*
 * Empty AppCompatActivity subclass that adds no behaviour of its own.
 */
package com.evrolio.activty;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
