package com.oblaza.android.cameras.commands.changers;

import java.util.List;

/**
 * Camera list read by Gson in ChangeUriUsSigAl: one list of values per camera.
 */
class SAData {
    List<List<Object>> cameras;
}
