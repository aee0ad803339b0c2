/*
 * Sends a POST with a caller-supplied entity to a link built from the action, the command
 * parameters and the config parameters. The whole response body is read as text. The command
 * counts as completed only when that text equals the TRANSFER_OK code, ignoring case. Every other
 * reply is returned as a not-completed message with the server's text.
 */
package com.vs.server.common.net;

import android.content.Context;

import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.params.CommandParam;
import com.vs.android.text.ConstText;
import com.vs.pda.enumdata.EnumAction;
import com.vs.pda.enumdata.EnumResponseCode;
import com.vs.server.common.util.ConvertUtil;
import com.vs.server.common.util.ResponseMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class CommandHttpPost {

	public ResponseMessage execute( HttpEntity httpEntity,
			 					    EnumAction enumAction,
								    List<CommandParam> commandParams,
								    String url,
								    Long loggedUserId,
								    boolean uploadAll,
								    Context context) throws URISyntaxException, 
      												IOException, 
      												ClientProtocolException
 {
		
		String link = CommandHttpCommon.createLink(enumAction, commandParams, url, loggedUserId, uploadAll, context);
		if(ControlCustomFactory.getInstance().isErp()){
			System.out.println("CommandHttpPost.execute()");
			// Logs only the part before '?' so query parameters are not printed, and only in ERP
			// mode.
			int index = link.indexOf('?');
			System.out.println(index < 0 ? link : link.substring(0, index));
		}
		
		URI uri = new URI(link);
		
		HttpPost httpPost = new HttpPost(uri);
		
		HttpParams httpParameters = httpPost.getParams();
		
		int timeoutConnection = 600000;
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
		    
		int timeoutSocket = 600000;
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
		
		int bufferSize = 200000;
		HttpConnectionParams.setSocketBufferSize(httpParameters, bufferSize);
		
		httpPost.setEntity(httpEntity);
		
		// A new client is made for each call and shut down in the outer finally, even when the
		// request or the read fails.
		DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
		
		String responeText;
		try {
			HttpResponse httpResponse = defaultHttpClient.execute(httpPost);
			
			HttpEntity entity = httpResponse.getEntity();
			
			InputStream inputStream = entity.getContent();
			
			try {
				responeText = ConvertUtil.convertStreamToString(inputStream);
			} finally {
				// The stream is closed before the connection manager is shut down, following the
				// order of the finally blocks.
				inputStream.close();
			}
		} finally {
			defaultHttpClient.getConnectionManager().shutdown();
		}
		
		// The whole body must match the code. Any other text, including an empty body, is reported
		// with the ConstText.СЕРВЕР_КАЖЕ prefix.
		if(responeText.equalsIgnoreCase(EnumResponseCode.TRANSFER_OK.getCode())){
			return ResponseMessage.createMessageCompleted(responeText);
		}else{
			return ResponseMessage.createMessageNotCompleted(ConstText.СЕРВЕР_КАЖЕ + responeText);
		}
		
	}
}
