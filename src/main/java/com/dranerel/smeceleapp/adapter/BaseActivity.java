package com.dranerel.smeceleapp.adapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dranerel.smeceleapp.MyApplication;

/** The screens' base: each is tracked by MyApplication, so that a logout can close them all. */
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        MyApplication.removeActivity(this);
        super.onDestroy();
    }
}
