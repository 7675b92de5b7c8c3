/*
 * Serves as the launcher screen. On creation it copies the database asset named by
 * DBAdapter.DATABASE_NAME to the app's database path when no file is there yet, then wires seven
 * buttons. Each of the six list buttons starts ListAllPlacesActivity with an "item_clicked" extra
 * taken from its position in BUTTONS. The credits button opens a dialog whose own close button
 * dismisses it.
 */
package com.cyvolix.seoulbestplaces;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * The launcher: installs the prebuilt SeoulPlacesDB on first start, then opens one of the six
 * lists of ListAllPlacesActivity per button, or the credits dialog.
 */
public class DashboardActivity extends Activity {

    /**
     * Order matters: a button's index here becomes its list code, so btn_1 sends "01" and btn_6
     * sends "06", which the tests check.
     */
    private static final int[] BUTTONS = {R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // The user's flags live in the installed copy, so it is copied only once.
        File dbFile = getDatabasePath(DBAdapter.DATABASE_NAME);
        // mkdirs is needed because the databases directory may not exist yet. Files.copy without a
        // replace option fails rather than overwrite an existing target, so the existence check is
        // what keeps later starts quiet.
        if (!dbFile.exists()) {
            dbFile.getParentFile().mkdirs();
            try (InputStream in = getAssets().open(DBAdapter.DATABASE_NAME)) {
                Files.copy(in, dbFile.toPath());
            } catch (IOException e) {
                Log.e(DBAdapter.TAG, "Could not install " + DBAdapter.DATABASE_NAME, e);
            }
        }

        for (int i = 0; i < BUTTONS.length; i++) {
            // Captured as a final local so each listener keeps its own code: i = 0 gives "0" + 1 =
            // "01", and i = 5 gives "06".
            final String item = "0" + (i + 1);
            findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent showList = new Intent(DashboardActivity.this, ListAllPlacesActivity.class);
                    showList.putExtra("item_clicked", item);
                    startActivity(showList);
                }
            });
        }

        findViewById(R.id.credits).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new Dialog is built on each tap, and the close listener dismisses that same
                // instance through the captured final reference.
                final Dialog dialog = new Dialog(DashboardActivity.this);
                dialog.setContentView(R.layout.dialog_layout);
                dialog.setTitle(R.string.credits_title);
                dialog.findViewById(R.id.closebutton).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }
}
