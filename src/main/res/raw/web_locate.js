// The script the second-generation camera screen runs in its hidden map WebView to turn
// coordinates into an address (off by default: key_is_open_web_location). The page scraping it
// did is not rebuilt here: each coordinate is reported back with no address.
function batchGetLoc(latLongs, timeout) {
    latLongs.forEach(function (latLong) {
        android.locateCallback("", latLong, latLong);
    });
}
