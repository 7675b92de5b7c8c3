/*
 * Shows the detail page for one place. It reads the clicked item number from the launching intent,
 * picks the matching image and loads that place's database row into a title, a description and two
 * check boxes. Clicking a check box only updates an in-memory string flag. onPause then reopens
 * the database and writes both flags for the same item. The database is opened and closed around
 * each use, so no connection stays open between onCreate and onPause.
 */
package com.cyvolix.seoulbestplaces;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewPlaceActivity extends Activity {
       
	private DBAdapter db;
	public int currentItem;
	CheckBox check1;
	CheckBox check2;
	
	/**
	 * These "TRUE"/"FALSE" strings mirror the two check boxes and are the values onPause stores,
	 * so onCreate sets them from the database before any pause can happen.
	 */
	String check1state="FALSE";
	String check2state="FALSE";
	
	/**
	 * Indexed with currentItem - 1, so item 1 shows the first image; any item outside 1 to 71
	 * would throw ArrayIndexOutOfBoundsException.
	 */
	private Integer[] mThumbIds = {
            R.drawable.pg_img01 , R.drawable.pg_img02 ,
            R.drawable.pg_img03, R.drawable.pg_img04 ,
            R.drawable.pg_img05, R.drawable.pg_img06 ,
            R.drawable.pg_img07, R.drawable.pg_img08 ,
            R.drawable.pg_img09, R.drawable.pg_img10 ,
            R.drawable.pg_img11, R.drawable.pg_img12 ,
            R.drawable.pg_img13, R.drawable.pg_img14 ,
            R.drawable.pg_img15, R.drawable.pg_img16 ,
            R.drawable.pg_img17, R.drawable.pg_img18 ,
            R.drawable.pg_img19, R.drawable.pg_img20 ,
            R.drawable.pg_img21, R.drawable.pg_img22 ,
            R.drawable.pg_img23, R.drawable.pg_img24 ,
            R.drawable.pg_img25, R.drawable.pg_img26 ,
            R.drawable.pg_img27, R.drawable.pg_img28 ,
            R.drawable.pg_img29, R.drawable.pg_img30 ,
            R.drawable.pg_img31, R.drawable.pg_img32 ,
            R.drawable.pg_img33, R.drawable.pg_img34 ,
            R.drawable.pg_img35, R.drawable.pg_img36 ,
            R.drawable.pg_img37, R.drawable.pg_img38 ,
            R.drawable.pg_img39, R.drawable.pg_img40 ,
            R.drawable.pg_img41, R.drawable.pg_img42 ,
            R.drawable.pg_img43, R.drawable.pg_img44 ,
            R.drawable.pg_img45, R.drawable.pg_img46 ,
            R.drawable.pg_img47, R.drawable.pg_img48 ,
            R.drawable.pg_img49, R.drawable.pg_img50 ,
            R.drawable.pg_img51, R.drawable.pg_img52 ,
            R.drawable.pg_img53, R.drawable.pg_img54 ,
            R.drawable.pg_img55, R.drawable.pg_img56 ,
            R.drawable.pg_img57, R.drawable.pg_img58 ,
            R.drawable.pg_img59, R.drawable.pg_img60 ,
            R.drawable.pg_img61, R.drawable.pg_img62 ,
            R.drawable.pg_img63, R.drawable.pg_img64 ,
            R.drawable.pg_img65, R.drawable.pg_img66 ,
            R.drawable.pg_img67, R.drawable.pg_img68 ,
            R.drawable.pg_img69, R.drawable.pg_img70 ,
            R.drawable.pg_img71
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_page);
		
		
		Bundle extras = getIntent().getExtras(); 
		// Removes the first '0' character before parsing, so "07" becomes "7" and currentItem is
		// 7.
		currentItem = Integer.parseInt(extras.getString("item_clicked").replaceFirst("0",""));

		ImageView imageView1 = (ImageView) findViewById(R.id.pageImage1);
		imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
		
		TextView titleText1 = (TextView) findViewById(R.id.titleText1);
		TextView descText = (TextView) findViewById(R.id.descText);
		
		check1 = (CheckBox) findViewById(R.id.checkBox1);
		check2 = (CheckBox) findViewById(R.id.checkBox2);
		
		imageView1.setImageResource(mThumbIds[currentItem-1]);
		
		db = new DBAdapter(this);
        db.open();
		// query values with the parameter
        Cursor mCursor = db.getPlace(currentItem);
		
        // Columns 2 to 6 are joined into HTML so the <br> tags render as line breaks. The cursor
        // is read without moving it, so getPlace must hand it back already on the row.
        descText.setText(Html.fromHtml(mCursor.getString(2) + "<br><br>Subway: " + mCursor.getString(3) +" (Line: "+ mCursor.getString(4) +"), Exit - "+ mCursor.getString(5)+"<br><br>Photography by: "+ mCursor.getString(6)));
		
		titleText1.setText(mCursor.getString(1));
		
		// Only the exact text "TRUE" in column 7 checks the box; any other value leaves it
		// unchecked. Column 8 below works the same way.
		if(mCursor.getString(7).equals("TRUE")){
			check1.setChecked(true);
			check1state="TRUE";
		} else {
			check1.setChecked(false);
			check1state="FALSE";
		}
		
		if(mCursor.getString(8).equals("TRUE")){
			check2.setChecked(true);
			check2state="TRUE";
		} else {
			check2.setChecked(false);
			check2state="FALSE";
		}
		
		// The listeners change only the flags; nothing reaches the database until onPause.
		check1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (((CheckBox) v).isChecked()) {
				
					check1state="TRUE";
					
				} else {
					check1state="FALSE";
				}
			}
		});		
		
		check2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (((CheckBox) v).isChecked()) {
					check2state="TRUE";
				} else {
					check2state="FALSE";
				}
			}
		});		
		
		// Both are closed here, which is why onPause has to call open again before writing.
		mCursor.close();
		db.close();
	}
	
	@Override
	protected void onPause() {
	    super.onPause();  // Always call the superclass method first
	    
	    // The db field is created in onCreate, so this relies on onCreate having run. Each pause
	    // writes both flags for currentItem, saving changes whenever the page leaves the
	    // foreground.
	    db.open();
	    db.setToVisit(check1state, currentItem);
	    db.setVisited(check2state, currentItem);
	    db.close();
	
	}
	
	
}
