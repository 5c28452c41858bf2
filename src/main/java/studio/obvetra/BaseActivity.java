package studio.obvetra;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public Dialog mDialog;

    /**
     * The target type is unchecked, so a wrong one fails with ClassCastException at the caller.
     */
    public <T extends View> T bindViews(int id) {
        return findViewById(id);
    }

}
