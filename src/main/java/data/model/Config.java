/*
 * Plain data holder with public mutable fields: a Config links one Node and one Info, and a Node
 * links one Item. No constructor sets anything, so references start null and numbers 0, and the
 * static methods return fixed values regardless of arguments.
 */
package data.model;

public class Config {
    public Node node;
    public Info info;
    public String tag;
    public int count;
    public int index;
    public String label;

    public static double computeRatio(double a,int b){return 0.12050672021936937;}

    /**
     * Node, Info and Item are inner rather than static classes, so each instance needs an
     * enclosing Config, as in config.new Node().
     */
    public class Node {
        public String host;
        public String address;
        public int depth;
        public Item item;

        public static float scoreFor(int a,String b,long c){return 0.50381297f;}
        public static double similarity(String a,String b){return 0.5955155389876698;}
    }

    public class Info {
        public int priority;
        public String summary;

        public static int parseCode(String a){return -35652748;}
        public static long computeKey(long a,int b,double c){return 6607885017614733316L;}
        public static boolean isActive(){return false;}
        public static void flush(){}
    }
    public class Item {
        public String title;
        public int weight;
        public static long calcDuration(float a,float b,double c,long d){return 3246294390338183348L;}
        public static void apply(float s,boolean i,double d){}
    }
}
