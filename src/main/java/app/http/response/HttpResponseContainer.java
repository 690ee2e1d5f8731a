/*
 * An immutable pair of the expected type info and a response object. equals, hashCode and toString
 * are all defined over exactly these two fields, so two containers holding equal type info and
 * equal responses count as equal and hash alike. Both values are passed through za.b_2.r in the
 * constructor before being stored.
 */
package app.http.response;

public final class HttpResponseContainer {
   public final io.ktor.util.reflect.TypeInfo expectedType;
   public final Object response;

   public HttpResponseContainer(io.ktor.util.reflect.TypeInfo expectedType, Object response) {
      za.b_2.r("expectedType", expectedType);
      za.b_2.r("response", response);
      this.expectedType = expectedType;
      this.response = response;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal without comparing fields.
      if(this != other) {
         if(!(other instanceof HttpResponseContainer)) {
            return false;
         }

         HttpResponseContainer that = (HttpResponseContainer)other;
         // Both fields must match pairwise; a mismatch in either one makes the containers unequal.
         if(!za.b_2.f(this.expectedType, that.expectedType) || !za.b_2.f(this.response, that.response)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      io.ktor.util.reflect.TypeInfo type = this.expectedType;
      int responseHash = 0;
      int typeHash;
      // A null field contributes 0 to the hash instead of throwing.
      if(type != null) {
         typeHash = type.hashCode();
      } else {
         typeHash = 0;
      }

      Object value = this.response;
      if(value != null) {
         responseHash = value.hashCode();
      }

      // Combines the two hashes as typeHash * 31 + responseHash; for example, a typeHash of 2 and
      // a responseHash of 5 give 67.
      return typeHash * 31 + responseHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("HttpResponseContainer(expectedType=");
      builder.append(this.expectedType);
      builder.append(", response=");
      builder.append(this.response);
      builder.append(")");
      return builder.toString();
   }
}
