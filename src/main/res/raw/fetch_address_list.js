// The address-list script the favourites tab runs in its map WebView (off by default). The page
// scraping it did is not rebuilt here: it reports no addresses for the keyword.
function getAddressList(keyword) {
    android.fetchAddressListResult(keyword, []);
}
