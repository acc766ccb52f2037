/*
 * Holds a table of int codes as public static fields that are not final, so any code can reassign
 * one at run time and later reads see the new value.
 */
package com.facebook.ads.b.z.f;

public final class c_2
{
   /**
    * Values come in blocks by hundreds, 1001 to 1018, then 1101, 1201 and up. Within a block they
    * rise by one but skip some, for example 1007 between f and g and 1202 between s and t.
    */
   public static int a = 1001;
   public static int b = 1002;
   public static int c = 1003;
   public static int d = 1004;
   public static int e = 1005;
   public static int f = 1006;
   public static int g = 1008;
   public static int h = 1009;
   public static int i = 1010;
   public static int j = 1011;
   public static int k = 1012;
   public static int l = 1013;
   public static int m = 1014;
   public static int n = 1015;
   public static int o = 1016;
   public static int p = 1017;
   public static int q = 1018;
   public static int r = 1101;
   public static int s = 1201;
   public static int t = 1203;
   public static int u = 1204;
   public static int v = 1301;
   public static int w = 1302;
   public static int x = 1303;
   public static int y = 1304;
   /**
    * Letter order and value order differ here: B holds 1305 and sits before z (1306) and A (1307).
    */
   public static int B = 1305;
   public static int z = 1306;
   public static int A = 1307;
   public static int C = 1501;
   public static int D = 1502;
   public static int E = 1601;
   public static int F = 1602;
   public static int G = 1701;
   public static int H = 1801;
   public static int I = 1802;
   public static int J = 1803;
   public static int K = 1804;
   public static int L = 1805;
   /**
    * M, at 2001, begins the 2000 range, which ends with Z at 2601.
    */
   public static int M = 2001;
   public static int N = 2101;
   public static int O = 2102;
   public static int P = 2103;
   public static int Q = 2104;
   public static int R = 2203;
   public static int S = 2204;
   public static int T = 2303;
   public static int U = 2304;
   public static int V = 2305;
   public static int W = 2306;
   public static int X = 2307;
   public static int Y = 2308;
   public static int Z = 2601;
}
