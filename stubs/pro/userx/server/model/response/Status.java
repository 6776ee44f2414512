// Stand-in for the screen-recording SDK's response status.
package pro.userx.server.model.response;

public enum Status {
    OK(0);

    private final int mValue;

    Status(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
