/*
 * Carries the generic type ArrayList<LocInfo> so Gson can deserialize typed lists.
 */
package com.cyvirel.loc.api

import com.google.gson.reflect.TypeToken
import com.cyvirel.loc.bean.LocInfo
import java.util.ArrayList

internal class LocInfoListToken : TypeToken<ArrayList<LocInfo>>()
