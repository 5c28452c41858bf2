/*
 * The image folder address is built once, when the class loads, from ApiClient.BASE_URL.
 */
package studio.obvetra.helper;

import studio.obvetra.ApiClient.ApiClient;

public class Utility {

    /**
     * Profile pictures are served by the API server under this folder.
     */
    public static final String IMAGE_URL = ApiClient.BASE_URL + "images/";
}
