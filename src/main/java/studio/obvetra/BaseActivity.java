package studio.obvetra;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public Dialog mDialog;

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException at the caller.
     */
    public <T extends View> T bindViews(int id) {
        return (T) findViewById(id);
    }

}
