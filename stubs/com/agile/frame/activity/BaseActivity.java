// Stand-in for the MVPArms-like frame com.agile.frame (not served): the activity base with its log tag.
package com.agile.frame.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    public final String TAG = getClass().getSimpleName();
}
