/*
 * Holds the constants for linking a Strava account: the server and authorize URL, the fixed values
 * and query keys of the authorize request, the client credentials, and preference keys.
 */
package com.dravelio.ring.user.strava;

public interface StravaConstant {
  /**
   * Strava's server: system property "ring.server.strava" when set (a local stand-in), else Strava.
   */
  String STRAVA_SERVER = System.getProperty("ring.server.strava", "https://www.strava.com/");
  /**
   * Built once when the interface is initialised, so setting the property later has no effect. The
   * server value must end with a slash, because the path is appended directly.
   */
  String STRAVA_AUTHORIZE_URL = STRAVA_SERVER + "oauth/mobile/authorize";

  String STRAVA_REDIRECT_URI_VALUE = "strava://localhost";
  String STRAVA_RESPONSE_TYPE_VALUE = "code";
  String STRAVA_APPROVAL_PROMPT_VALUE = "auto";
  String STRAVA_SCOPE_VALUE = "activity:write,read";

  String STRAVA_CLIENT_ID_KEY = "client_id";
  String STRAVA_REDIRECT_URI_KEY = "redirect_uri";
  String STRAVA_RESPONSE_TYPE_KEY = "response_type";
  String STRAVA_APPROVAL_PROMPT_KEY = "approval_prompt";
  String STRAVA_SCOPE_KEY = "scope";
  String STRAVA_REFRESH_TOKEN_KEY = "refresh_token";
  String STRAVA_ACCESS_TOKEN_KEY = "access_token";

  String STRAVA_CLIENT_SECRET = "YOUR_STRAVA_CLIENT_SECRET";
  String STRAVA_CLIENT_ID_VALUE = "YOUR_STRAVA_CLIENT_ID";

  /**
   * Preference key for the training ids that were shared.
   */
  String STRAVA_SHARED_TRAINING_IDS_KEY = "strava_shared_training_ids_key";
}
