/*
 * Empty abstract subclass of AppCompatActivity that declares no members.
 */
package com.ralvolia.core.sad;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
