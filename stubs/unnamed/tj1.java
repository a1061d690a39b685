// Stands in for tj1, a merged helper class whose member stands for a kotlin-reflect helper.
package unnamed;

final class tj1 {
    static gl1 I(gl1 type, gl1 origin) {
        return null;
    }
}
