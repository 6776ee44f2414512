// Stand-in for the screen-recording SDK's orientation values.
package pro.userx.server.model.request;

public enum ScreenOrientation {
    PORTRAIT, LANDSCAPE
}
