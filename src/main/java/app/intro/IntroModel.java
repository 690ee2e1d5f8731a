/*
 * Immutable value of four ints whose equality, hash and string form all use every field.
 */
package app.intro;

public final class IntroModel {
    public final int bgColor;
    public final int description;
    public final int image;
    public final int title;

    public IntroModel(int image, int title, int description, int bgColor) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.bgColor = bgColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other types fail this test, so equals(null) returns false.
        if (!(obj instanceof IntroModel)) {
            return false;
        }
        IntroModel introModel = (IntroModel) obj;
        if (this.image != introModel.image || this.title != introModel.title || this.description != introModel.description || this.bgColor != introModel.bgColor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds image, title, description and bgColor with factor 31, wrapping on overflow; for
        // example, 1, 2, 3, 4 gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.image * 31) + this.title) * 31) + this.description) * 31) + this.bgColor;
    }

    public final String toString() {
        // Produces, for example, IntroModel(image=1, title=2, description=3, bgColor=4).
        StringBuilder sb2 = new StringBuilder("IntroModel(image=");
        sb2.append(this.image);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", description=");
        sb2.append(this.description);
        sb2.append(", bgColor=");
        return sb2.append(this.bgColor).append(")").toString();
    }
}
