package unnamed

/**
 * The signed-in user, stored as JSON by UserManager. All fields are null until set.
 */
class UserInfo {
    var token: String? = null
    var name: String? = null
    var iconUrl: String? = null
}
