/* STAND-IN, not part of the app: part of the backend stand-in server (see BackendServer.java). */
package server;

import server.BackendServer.Blob;
import server.BackendServer.Fail;
import server.BackendServer.Req;

/** Routes each request by its endpoint (the last path segment) to the part that answers it. */
final class Api {
    private Api() {
    }

    static Object dispatch(Req r) {
        if (r.path.startsWith("/route/v2/sea/")) {
            return Outside.seaRoute(r.path);
        }
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (r.path.startsWith("/media/") && Store.media.containsKey(name)) {
            return Store.media.get(name);
        }
        if (r.path.startsWith("/icons/") && name.endsWith(".png")) {
            return new Blob("image/png", Places.png(name));
        }
        switch (name) {
            case "login_v1.php":
                return Accounts.login(r);
            case "users_new_v1.php":
                return Accounts.register(r);
            case "verify_email.php":
                return Accounts.verifyEmail(r);
            case "save_device_token.php":
            case "logout.php":
            case "app_download.php":
                return Accounts.device(r, name);
            case "user_avatar.php":
                return Accounts.avatars(r);
            case "app_reviews.php":
                return Accounts.rating(r);
            case "users_listings.php":
                return Social.onlineUsers(r);
            case "users_friends_listings.php":
                return Social.friendsOf(r);
            case "social_users.php":
                return Social.social(r);
            case "user_group.php":
                return Social.groups(r);
            case "user_group_friends_bulk.php":
                return Social.bulkMembers(r);
            case "social_users_treads.php":
                return Chat.threads(r);
            case "users_threads_mute.php":
                return Chat.mute(r);
            case "listing_combine.php":
                return Places.listings(r);
            case "listing_permanent.php":
                return Store.list(Store.withBase(Store.poisFile.get("permanent"), r.base));
            case "listing_combine_category.php":
                return Store.list(Places.poiCategories(), "last_category_modified", Store.version(Store.categoriesFile.toString()));
            case "category_comment.php":
                return Store.list(Places.csCategories());
            case "sub_category_comment.php":
                return Places.csSubCategories();
            case "listing_icons.php":
                return Store.obj("last_modified", Places.iconsVersion(), "all_pin_icon_zip", r.base + "icons.zip");
            case "listing_favorites.php":
                return Places.favorites(r, false);
            case "listing_favorites_permanent.php":
                return Places.favorites(r, true);
            case "reviews.php":
                return Places.reviews(r);
            case "listing_request.php":
                return Places.requests(r);
            case "listing_request_bulk.php":
                return Places.addRequests(r);
            case "poi_fuel_price_update.php":
                return Places.prices(r, true);
            case "poi_ramp_price_update.php":
                return Places.prices(r, false);
            case "POI.php":
            case "feedback.php":
            case "twillio_verification.php":
                return Places.report(r, name);
            case "location_request.php":
                return Places.places(r);
            case "comments.php":
                return Places.crowd(r);
            case "breadcrumbs.php":
                return Places.trips(r);
            case "breadcrumbs_bulk.php":
                return Places.addTrip(r);
            case "all_pois.zip":
            case "zone.xml.zip":
            case "usa_aid_navigation.json.zip":
            case "wx_stations.json.zip":
            case "icons.zip":
                return Places.download(name);
            case "wx_data.php":
                return Outside.weather(r, false);
            case "wx_data_details.php":
                return Outside.weather(r, true);
            case "wx_search.php":
                return Outside.searchStations(r);
            case "json":
                if (r.path.endsWith("/elevation/json")) {
                    return Outside.elevation(r);
                } else if (r.path.endsWith("/directions/json")) {
                    return Outside.directions(r);
                }
                break;
            default:
                break;
        }
        throw new Fail(404, "No such endpoint: " + r.path);
    }
}
