// Stand-in for Fragmentation (me.yokeyword.fragmentation.SupportActivity): the AppCompatActivity
// base the app's activities extend.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Has none of Fragmentation's fragment-stack methods.
 */
public class SupportActivity extends AppCompatActivity {
}
