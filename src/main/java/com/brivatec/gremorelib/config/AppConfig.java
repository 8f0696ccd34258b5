/*
 * Holds fixed URL strings for the app; TEST_URL and BASE_URL hold the same host, and the two
 * policy pages use plain http.
 */
package com.brivatec.gremorelib.config;

public class AppConfig {

    public static final String TEST_URL = "https://api.service.example";
    public static final String BASE_URL = "https://api.service.example";
    public static final String PRIVACY_URL = "http://pages.service.example/html/app/privacy_policy.html";
    public static final String USER_URL = "http://pages.service.example/html/app/user_policy.html";

}
