// Stand-in for Firebase's renamed component model (plain shell).
package components;

public class Component {
    public static Builder builder(Class<?> type) {
        return new Builder();
    }

    public static class Builder {
        public int type;
        public Object factory;

        public Builder add(Dependency dependency) {
            return this;
        }

        /**
         * Returns null in this stub, while Firebase's Component.Builder.build returns a Component.
         */
        public Component build() {
            return null;
        }
    }
}
