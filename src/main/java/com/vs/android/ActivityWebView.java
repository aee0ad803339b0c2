/*
 * Shows the web page whose address arrives in the starting Intent's "url" extra, inside a WebView
 * built by ControlWebView. onOblaZaCreate reads the address, optionally requests the title-bar
 * progress feature and starts the slow-load cycle. updateAfterSlow then sets the layout, inserts
 * the WebView, attaches progress and touch handling, and loads the address. Pause and resume are
 * passed to the WebView through reflection, and the Back key walks the page history before the
 * default handling runs.
 */
package com.vs.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.vs.android.text.ConstLoadingMessage;
import com.vs.android.text.ConstText;
import com.oblaza.android.view.control.ControlStyle;
import com.oblaza.android.view.control.ControlWebView;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.core.custom.CommandCustom;
import com.oblaza.android.core.custom.ControlCustomInstance;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;

/**
 * Prosiruje klasu OblaZaActivity, vrsi se prikaz WebView-a koji pravi
 * ControlWebView, a u njemu se ucitava URL adresa prosledjena kroz Intent.
 */
public class ActivityWebView extends OblaZaActivity {

	/**
	 * Da li da se prikazuje progres bar-dialog kao info o tome da se stranica jos uvek ucitava.
	 */
	private static boolean showProgres = false;
	/**
	 * When true, load progress is drawn in the window title bar, and the title reads "..." until
	 * loading finishes.
	 */
	private static boolean showProgresOnTitle = true;
	
	/**
	 * URL koji ce se prikazati u WebView-u
	 */
	private String url;
	/**
	 * WebView koji ce prikazati proslednjeni URL.
	 */
	private WebView webView;
	
	/**
	 * LinearLayout u koji ce biti smesten WebView.
	 */
	protected LinearLayout linearLayoutDocumentData;
	
	/**
	 * Created only when showProgres is true, so otherwise it stays null and the progress callback
	 * checks for that.
	 */
	private ProgressDialog progressDialog;
	
	@Override
	public void addMenuActions() {
		addMenuBack();
	}

	/**
	 * Dobija url adresu WebView-a, a zatim poziva metodu za ucitavanje sadrzaja.
	 *  
	 * @param savedInstanceState Podaci potrebni za vracanje aktivnosti u prethodno stanje 
	 */
	@Override
	public void onOblaZaCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
    	Bundle b = intent.getExtras();
    	// The address is stored as given and loaded unchanged in updateAfterSlow.
    	url  = b.getString ("url");
    	
    	// Window features must be requested before setContentView, so this happens here, while
    	// setContentView is called later in updateAfterSlow.
    	if(showProgresOnTitle)
    		getWindow().requestFeature(Window.FEATURE_PROGRESS);
    	
    	runSlowInThread(ConstText.UČITAVAM, ConstLoadingMessage.getLoadingMessage());
	}
	
	@Override
	protected void onOblaZaPause()
	{
		callHiddenWebViewMethod("onPause");
	}

	@Override
	protected void onOblaZaResume()
	{
		callHiddenWebViewMethod("onResume");
	}

	/**
	 * Finds a public no-argument WebView method by name through reflection and invokes it on
	 * webView. If the method is missing, inaccessible or throws, the exception is ignored and
	 * nothing happens.
	 */
	private void callHiddenWebViewMethod(String name)
	{
	    // webView is assigned only in updateAfterSlow, so a pause or resume before then does
	    // nothing.
	    if( this.webView != null )
	    {
	        try
	        {
	            Method method = WebView.class.getMethod( name );
	            method.invoke( this.webView );
	        }
	        catch( NoSuchMethodException e )
	        {
	        }
	        catch( IllegalAccessException e )
	        {
	        }
	        catch( InvocationTargetException e )
	        {
	        }
	    }
	}

	
	/**
	 * Percent-encodes url as UTF-8 and places it in the u parameter of a fixed address. For
	 * example, "a b" becomes "a+b". A second call would encode the already wrapped address again.
	 */
	public void	changeUrl(){
		
		try {
			url = URLEncoder.encode(url, "UTF-8");
			url = "http://www.google.com/gwt/x?u=" + url + "&btnGo=Go&source=wax&ie=UTF-8&oe=UTF-8";
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}		
	}
	
	@Override
	public void initSlow() {
		
	}	
	/**
	 * Poziva setContentView metodu i postavlja interfejs za WebView. Nakon toga
	 * ucitava URL u WebView. 
	 */
	@Override
	public void updateAfterSlow()
	{
		ControlStyle.setTheme(getOblaZaActivity());
		setContentView(com.vs.android.view.R.layout.layout_web);
		
		CommandCustom commandCustom = ControlCustomInstance.getInstance();
     	// The custom view is added only when a CommandCustom instance is registered.
     	if (commandCustom != null)
     		commandCustom.addCustomView(findLinearLayout(com.vs.android.view.R.id.LinearLayoutDocumentCustomView), this);
		
		linearLayoutDocumentData = findLinearLayout(com.vs.android.view.R.id.LinearLayoutDocumentData);
		linearLayoutDocumentData.setVisibility(LinearLayout.VISIBLE);
		webView = ControlWebView.createWebView(this);
	   	// The WebView fills the whole data layout in both directions.
	   	linearLayoutDocumentData.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
       			ViewGroup.LayoutParams.FILL_PARENT));
	   	
	   	if(showProgres)
	   	{
	   		progressDialog = new ProgressDialog(this);
	   		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	   		progressDialog.setCancelable(false);
	   	}
	   	final Activity activity = this;
	   	webView.setWebChromeClient(new WebChromeClient() 
	   	{
	   		@Override
	   		public void onProgressChanged(WebView view, int progress) 
	   		{
	   			if(showProgres)
	   			{
	   				if(progressDialog != null)
	   				{
	   					progressDialog.show();
	   					// The bar is reset to 0 and then raised by progress, so it shows the
	   					// current value rather than a running sum.
	   					progressDialog.setProgress(0);
	   					// Activity.setProgress expects 0 to 10000, so page progress of 0 to 100 is
	   					// scaled by 100; for example, 45 becomes 4500.
	   					activity.setProgress(progress * 100);
	   					progressDialog.incrementProgressBy(progress);
	   					if(progress == 100 && progressDialog.isShowing())
	   					{
	   						progressDialog.dismiss();
	   					}
	   				}
	   			}
	   			
	   			if(showProgresOnTitle)
	   			{
	   				activity.setTitle("...");
	   				activity.setProgress(progress * 100);
	   				// At 100 the "..." placeholder is replaced with the loaded page's own title.
	   				if(progress == 100)
	   					activity.setTitle(webView.getTitle());
	   			}
	   			
	   	    }
	   	});
	    webView.loadUrl(url);
	    // Gives the WebView focus right away, so key input reaches the page without a first touch.
	    webView.requestFocus(View.FOCUS_DOWN);
	    // Na dodir WebView uzima fokus da bi unos u polja na stranici radio
	    webView.setOnTouchListener(new View.OnTouchListener() 
	    {
	        @Override
	        public boolean onTouch(View v, MotionEvent event) 
	        {
	            switch (event.getAction()) 
	            {
	                case MotionEvent.ACTION_DOWN:
	                case MotionEvent.ACTION_UP:
	                if (!v.hasFocus()) 
	                {
	                    v.requestFocus();
	                }
	                break;
	            }
	            // Returning false leaves the event to the WebView, so scrolling and link clicks
	            // still work.
	            return false;
	        }
	    });
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			// Back first steps through the WebView's history, and only when there is nothing to go
			// back to does the default handling run. An exception here, such as webView still
			// being null, is printed, and the key then falls through to the default handling.
			if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
				webView.goBack();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.onKeyDown(keyCode, event);
	}
}
