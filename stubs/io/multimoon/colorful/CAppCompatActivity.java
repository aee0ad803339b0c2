package io.multimoon.colorful;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the Colorful theme library (not served by any registry): the themed activity base.
 * The theme is fixed, so there is nothing to apply.
 */
public class CAppCompatActivity extends AppCompatActivity {
}
