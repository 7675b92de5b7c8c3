package com.cyvolix.seoulbestplaces;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists the places for one type or subway station chosen in ListAllPlacesActivity, then opens the
 * detail screen for a tapped place.
 */
public class ListSelectedPlacesActivity extends Activity {
	 
    private SimpleCursorAdapter dataAdapter;
    private DBAdapter db;
    public Cursor mCursor;
    public String currentSection;
    public String currentItem;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.list_places_view);
        
        // "section_clicked" is "type" or "subway". "item_clicked" is the raw value to match
        // exactly against that column.
        currentSection = getIntent().getExtras().getString("section_clicked");
        currentItem = getIntent().getExtras().getString("item_clicked");
                
        db = new DBAdapter(this);
        displayListView();
    }
    
    @Override
    protected void onPause() 
    {
    	super.onPause();
    	stopManagingCursor(mCursor);
        db.close();
    }
    
	@Override
	protected void onStop() 
	{
		super.onStop();
		stopManagingCursor(mCursor);
        db.close();
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		stopManagingCursor(mCursor);
		mCursor.close();
        db.close();
	}

    @Override
    protected void onResume() 
    {
    	super.onResume();
    	// The cursor and adapter of the last display, from onCreate, onRestart or before onPause,
    	// are released and a new adapter is made. displayListView reopens it.
    	stopManagingCursor(mCursor);
    	mCursor.close();
    	db.close();
    	db = new DBAdapter(this);
        displayListView();
    }
    
    @Override
    protected void onRestart() 
    {
    	super.onRestart();
    	mCursor.close();
    	db = new DBAdapter(this);
        displayListView();
    }    
    
    public void displayListView() 
    {

	  db.open();
      
	  // Any section other than "type" or "subway" falls through to the full place list.
	  if (currentSection.equals("type"))
	  {
		  //retrieve all places based on type selected
		  mCursor = db.getPlacesByType(currentItem);
		  
		  //The desired columns to be bound
		  String[] columns = new String[] {
				  DBAdapter.KEY_PLACES,
				  DBAdapter.KEY_TYPE,
				  DBAdapter.KEY_VISIT,
		  };
		   
		  //the xml defined views which the data will be bound to
		  int[] to = new int[] { 
				  R.id.textView1,
				  R.id.textView2,
				  R.id.checkmark,
		  };

		  //create the adapter using the cursor pointing to the desired data as well as the layout information
		  dataAdapter = new MySimpleCursorAdapter(this, R.layout.place_info, mCursor, columns, to);                  

	  }
	  else if (currentSection.equals("subway"))
	  {
		  //retrieve all places based on subway line selected
		  mCursor = db.getPlacesBySubway(currentItem);
		  
		  //The desired columns to be bound
		  String[] columns = new String[] {
				  DBAdapter.KEY_PLACES,
				  DBAdapter.KEY_TYPE,
				  DBAdapter.KEY_VISIT,
		  };
		   
		  //the xml defined views which the data will be bound to
		  int[] to = new int[] { 
				  R.id.textView1,
				  R.id.textView2,
				  R.id.checkmark,
		  };

		  //create the adapter using the cursor pointing to the desired data as well as the layout information
		  dataAdapter = new MySimpleCursorAdapter(this, R.layout.place_info, mCursor, columns, to);  
	  }
	  else
	  {
		  //retrieve all places
		  mCursor = db.getAllPlaces();
	  }
	  	  
      // Hands the cursor to the activity lifecycle. onPause stops managing it before the database
      // is closed.
      startManagingCursor(mCursor);
       
      ListView listView = (ListView) findViewById(R.id.listView1);
      // Assign adapter to ListView
      listView.setAdapter(dataAdapter);
       
      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
      {
	      @Override
	      public void onItemClick(AdapterView<?> listView, View view, 
	        int position, long id) 
	      {
	        // Get the cursor, positioned to the corresponding row in the result set
	        Cursor cursor = (Cursor) listView.getItemAtPosition(position);
	        
	        // Get the place ID for other list
	        String placeID = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
	  	    
	        //enter the page view for info about the place
			Intent showList = new Intent(ListSelectedPlacesActivity.this, ViewPlaceActivity.class);
			// Uses the same "0"+id format that the detail screen receives from
			// ListAllPlacesActivity, e.g. "07" for id 7.
			showList.putExtra("item_clicked", "0"+placeID);
	        startActivity(showList);
	      }
       });    
    }  

}
