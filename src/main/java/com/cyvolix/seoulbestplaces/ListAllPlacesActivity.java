package com.cyvolix.seoulbestplaces;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows one of six top-level lists, chosen by the "item_clicked" extra, and routes taps either to
 * a filtered list or to a single place.
 */
public class ListAllPlacesActivity extends Activity {
	 
    private SimpleCursorAdapter dataAdapter;
    private DBAdapter db;
    public Cursor mCursor;
    public int currentPosition;
    public TextView titletext;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.list_places_view);
        
        titletext = (TextView) findViewById(R.id.titletext);
        
        // The extra is expected as "0" plus one digit, e.g. "03". replaceFirst strips the first
        // zero anywhere, so "03" becomes 3 but "10" would become 1.
        String tmpString = getIntent().getExtras().getString("item_clicked");
		currentPosition = Integer.parseInt(tmpString.replaceFirst("0", ""));
        
        // onResume runs right after onCreate, so on first start the list is queried and bound
        // twice.
        db = new DBAdapter(this);
        displayListView();
    }
    
    /**
     * Pause, stop and destroy each release the cursor from lifecycle management and close the
     * database. Repeating this across all three callbacks is harmless. Destroy also closes the
     * cursor.
     */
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
	  dataAdapter = null;
      
	  // 1 = recommended, 2 = all, 3 = types, 4 = subway stations, 5 = to visit. Any other value
	  // shows the visited list.
	  if (currentPosition == 1)
	  {
		  //retrieve top 20 places
		  titletext.setText("Top 20 Places to visit in Seoul");
		  mCursor = db.getTop20Places();
		  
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
	  else if (currentPosition == 2)
	  {
		  //retrieve all 71 places
		  titletext.setText("71 Best Places to explore in Seoul");
		  mCursor = db.getAllPlaces();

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
	  else if (currentPosition == 3)
	  {
		  //retrieve all place types
		  titletext.setText("Explore Seoul Attractions");
		  mCursor = db.getPlaceTypes();
		  
		  //The desired columns to be bound
		  String[] columns = new String[] {
				  DBAdapter.KEY_TYPE,
		  };
		   
		  //the xml defined views which the data will be bound to
		  int[] to = new int[] { 
				  R.id.textView3,
		  };

		  //create the adapter using the cursor pointing to the desired data as well as the layout information
		  dataAdapter = new SimpleCursorAdapter(this, R.layout.typesub_info, mCursor, columns, to);     
	  }
	  else if (currentPosition == 4)
	  {
		  //retrieve all subway lines
		  titletext.setText("Explore Seoul by Subway");
		  mCursor = db.getSubwayList();
		  
		  //The desired columns to be bound
		  String[] columns = new String[] {
				  DBAdapter.KEY_SUB
		  };

		  //the xml defined views which the data will be bound to
		  int[] to = new int[] { 
				  R.id.textView3
		  };
		   
		  //create the adapter using the cursor pointing to the desired data as well as the layout information
		  dataAdapter = new SimpleCursorAdapter(this, R.layout.typesub_info, mCursor, columns, to);                  
	  }	  
	  else if (currentPosition == 5)
	  {
		  //retrieve all places to visit
		  titletext.setText("Places you would like to visit in Seoul");
		  mCursor = db.getPlacesToVisit();
		  
		  // On an empty result no adapter is built, so the list shows nothing.
		  if (mCursor.getCount() > 0)
		  {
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
			  Toast.makeText(getApplicationContext(), "List Empty. Go back and check some places as 'Would Like to Visit' to create this list.", Toast.LENGTH_SHORT).show();
		  }
	  }	  
	  else
	  {
		  //retrieve all visited places
		  titletext.setText("Places already visited by you in Seoul");
		  mCursor = db.getVisitedPlaces();
		  
		  Log.d("testdb", "total rows: " + mCursor.getCount());
		  
		  if (mCursor.getCount() > 0)
		  {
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
			  Toast.makeText(getApplicationContext(), "List Empty. Go back and check some places as 'Already Visited' to create this list.", Toast.LENGTH_SHORT).show();
		  }
	  }
	  	  
      // Lets the activity deactivate and requery this cursor with its lifecycle. onPause undoes
      // this before the database is closed.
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
	         
	        // currentPosition decides the row shape here, so it must match the branch used to
	        // build the adapter.
	        if (currentPosition == 3)
	        {
		        //if clicked on type list, get type
		        String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
		        
		        //enter the next screen based on the type clicked
				Intent showList = new Intent(ListAllPlacesActivity.this, ListSelectedPlacesActivity.class);
				showList.putExtra("section_clicked", "type");
				// ListSelectedPlacesActivity uses the raw type string as an exact match value.
				showList.putExtra("item_clicked", type);
		        startActivity(showList);
	        }
	        else if (currentPosition == 4)
	        {
		        //if clicked on subway list, get subway line
		        String sub = cursor.getString(cursor.getColumnIndexOrThrow("subway"));
		        
		        //enter the next screen based on the subway clicked
				Intent showList = new Intent(ListAllPlacesActivity.this, ListSelectedPlacesActivity.class);
				showList.putExtra("section_clicked", "subway");
				showList.putExtra("item_clicked", sub);
		        startActivity(showList);
	        }
	        else
	        {
		        // Get the place ID for other list
		        String placeID = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
		  	    
		        //enter the page view for info about the place
				Intent showList = new Intent(ListAllPlacesActivity.this, ViewPlaceActivity.class);
				// The "0" prefix matches the "0"+id format that the extra uses throughout, e.g. id
				// 12 is sent as "012".
				showList.putExtra("item_clicked", "0"+placeID);
		        startActivity(showList);
	        }
	      }
       });
    }
    
    /**
     * Fetches the fixed row id 2 and logs it. It opens and closes the database itself.
     */
    public void GetPlace() 
    {
    	db.open();
        Cursor c = db.getPlace(2);
        if (c.moveToFirst())
        	DisplayPlace(c);
        else
            Toast.makeText(ListAllPlacesActivity.this, "No place found", Toast.LENGTH_LONG).show();
        c.close();
        db.close();
    }
    
   public void GetPlaces()
    {
	    Log.d("testdb", "getting places");

	   	db.open();
	   	Cursor c = db.getAllPlaces();
	   	if (c.moveToFirst())
	   	{
	   		do {
	   			DisplayPlace(c);
	   		} while (c.moveToNext());
	   	}
	   	c.close();
	   	db.close();
	}    
    
   /**
    * Assumes column 0 and column 1 are readable as strings, i.e. _id and places for the queries
    * above.
    */
   public void DisplayPlace(Cursor c)
   {
	   Log.d("testdb", c.getString(0) + " - " + c.getString(1));
   }
}
